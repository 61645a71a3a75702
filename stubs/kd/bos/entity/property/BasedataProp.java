// Stand-in for the platform's base data property.
package kd.bos.entity.property;

public class BasedataProp extends FieldProp {

	private String baseEntityId;

	public String getBaseEntityId() {
		return baseEntityId;
	}
}
