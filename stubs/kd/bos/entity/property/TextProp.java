// Stand-in for the platform's text property.
package kd.bos.entity.property;

public class TextProp extends FieldProp {

	private int maxLenth;

	public int getMaxLenth() {
		return maxLenth;
	}
}
