/*
 * Binds one entity name so callers can load its rows by field list, ordering and filters without
 * repeating the name.
 */
package kd.tsc.tsrbd.business.domain;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/**
 * 描述:通用实体数据查询
 */
public class CommonDomain {

	private final String entityName;

	public CommonDomain(String entityName) {
		this.entityName = entityName;
	}

	public DynamicObject[] query(String selectFields, String orderBy, QFilter[] filters) {
		// The arguments are reordered here: load takes filters before orderBy.
		return BusinessDataServiceHelper.load(entityName, selectFields, filters, orderBy);
	}
}
