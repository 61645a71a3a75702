/*
 * Request body for the base data query: a serializable holder for one params map, which the test
 * fills with entity codes mapped to field name lists.
 */
package kd.tsc.tsrbd.webapi.res;

import java.io.Serializable;
import java.util.Map;

/**
 * 基础资料批量查询参数：实体编码 -> 需要查询的字段列表
 */
public class BaseDataArgs implements Serializable {

	private static final long serialVersionUID = 1L;
	private Map<String, Object> params;

	public Map<String, Object> getParams() {
		return params;
	}

	public void setParams(Map<String, Object> params) {
		this.params = params;
	}

}
