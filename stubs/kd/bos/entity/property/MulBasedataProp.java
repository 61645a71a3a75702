// Stand-in for the platform's multi base data property.
package kd.bos.entity.property;

public class MulBasedataProp extends FieldProp {

	private String baseEntityId;

	public String getBaseEntityId() {
		return baseEntityId;
	}
}
