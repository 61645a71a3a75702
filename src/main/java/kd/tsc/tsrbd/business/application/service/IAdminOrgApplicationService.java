/*
 * Declares a batch lookup from administrative organisation ids to organisation ids, with a factory
 * for its implementation.
 */
package kd.tsc.tsrbd.business.application.service;

import java.util.List;
import java.util.Map;

import kd.tsc.tsrbd.business.application.service.impl.AdminOrgApplicationServiceImpl;

/**
 * 管理组织应用服务
 */
public interface IAdminOrgApplicationService {

	/**
	 * Builds a new instance on each call; the implementation holds no fields, so instances are
	 * interchangeable.
	 */
	static IAdminOrgApplicationService getInstance() {
		return new AdminOrgApplicationServiceImpl();
	}

	/** 管理组织id -> 组织id，未找到的不在结果中 */
	Map<Long, Long> batchResolveOrgByAdminOrg(List<Long> adminOrgIds);
}
