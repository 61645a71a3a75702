// Stand-in for the platform's field property, also used for plain fields.
package kd.bos.entity.property;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import kd.bos.dataentity.metadata.IDataEntityProperty;

@JsonTypeInfo(use = JsonTypeInfo.Id.MINIMAL_CLASS, property = "type", defaultImpl = FieldProp.class)
public class FieldProp implements IDataEntityProperty {

	private String name;
	private boolean mustInput;

	@Override
	public String getName() {
		return name;
	}

	public boolean isMustInput() {
		return mustInput;
	}
}
