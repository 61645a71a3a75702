// Stand-in for the platform's data row; a base data field holds an id.
package kd.bos.dataentity.entity;

import java.util.Map;

public class DynamicObject {

	private final Map<String, Object> values;

	public DynamicObject(Map<String, Object> values) {
		this.values = values;
	}

	public Object get(String name) {
		return values.get(name);
	}
}
