/*
 * Resolves administrative organisations to organisations by loading the id and org columns of
 * haos_adminorghr rows whose id is in the requested list, through CommonDomain with no ordering,
 * and pairing each row's id with its org in a map.
 */
package kd.tsc.tsrbd.business.application.service.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.tsc.tsrbd.business.application.service.IAdminOrgApplicationService;
import kd.tsc.tsrbd.business.domain.CommonDomain;

/**
 * 管理组织应用服务：由管理组织的组织字段解析对应组织
 */
public class AdminOrgApplicationServiceImpl implements IAdminOrgApplicationService {

	@Override
	public Map<Long, Long> batchResolveOrgByAdminOrg(List<Long> adminOrgIds) {
		Map<Long, Long> adminOrgId2OrgId = new HashMap<>();
		QFilter[] qFilters = {new QFilter("id", "in", adminOrgIds)};
		for (DynamicObject adminOrg : new CommonDomain("haos_adminorghr").query("id,org", null, qFilters)) {
			// A row whose org is empty still gets an entry, mapped to null, since the cast passes
			// null through.
			adminOrgId2OrgId.put((Long) adminOrg.get("id"), (Long) adminOrg.get("org"));
		}
		return adminOrgId2OrgId;
	}
}
