// Stand-in for the platform's query filter: "=" and "in".
package kd.bos.orm.query;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public class QFilter {

	private final String property;
	private final String operator;
	private final Object value;

	public QFilter(String property, String operator, Object value) {
		this.property = property;
		this.operator = operator;
		this.value = value;
	}

	public boolean test(Map<String, Object> row) {
		Object rowValue = row.get(property);
		// Any operator but "in" acts as equality, unlike the platform's QFilter.
		return "in".equals(operator) ? ((Collection<?>) value).contains(rowValue) : Objects.equals(value, rowValue);
	}
}
