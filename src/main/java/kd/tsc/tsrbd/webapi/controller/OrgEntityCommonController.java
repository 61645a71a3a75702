/*
 * Serves a POST query endpoint that maps each given admin organization id to its organization id
 * through IAdminOrgApplicationService. Null ids are dropped before a single batch call. The
 * response is then rebuilt from the caller's list, so each non-null id appears once, with a null
 * value when the service returns no match. Any exception along the way is logged and rethrown as a
 * KDBizException with a localized message.
 */
package kd.tsc.tsrbd.webapi.controller;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.openapi.common.custom.annotation.ApiController;
import kd.bos.openapi.common.custom.annotation.ApiMapping;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.bos.openapi.common.custom.annotation.ApiPostMapping;
import kd.bos.openapi.common.result.CustomApiResult;
import kd.tsc.tsrbd.business.application.service.IAdminOrgApplicationService;

/**
 * 根据管理组织查询对应组织接口
 */
@ApiController(value = "org", desc = "OrgEntity")
@ApiMapping(value = "/adminorgstragy")
public class OrgEntityCommonController implements Serializable {

	private static final long serialVersionUID = 1L;
	private final static Log LOG = LogFactory.getLog(OrgEntityCommonController.class);

	@ApiPostMapping("/query")
	public CustomApiResult<Map> query(@ApiParam(value = "adminOrgIds", required = true) List<Long> adminOrgIds) {
		HashMap<Long, Long> returnMap = new HashMap<>();
		try {
			// A null or empty list returns an empty map without calling the service.
			if (adminOrgIds == null || adminOrgIds.isEmpty()) {
				return CustomApiResult.success(returnMap);
			}
			// 过滤空值后批量解析管理组织对应的组织
			List<Long> adminOrgIdLongs = new ArrayList<>();
			for (Long adminOrgId : adminOrgIds) {
				if (adminOrgId != null) {
					adminOrgIdLongs.add(adminOrgId);
				}
			}
			Map<Long, Long> adminOrgId2OrgId = batchResolveOrgByAdminOrg(adminOrgIdLongs);
			// Walking the caller's list rather than the service's map keeps unresolved ids in the
			// response. A duplicate id just overwrites its own entry.
			for (Long adminOrgId : adminOrgIds) {
				if (adminOrgId != null) {
					returnMap.put(adminOrgId, adminOrgId2OrgId.get(adminOrgId)); // 未命中时为 null
				}
			}
			LOG.info("OrgEntityCommonController.query adminOrgIds={} -> result={}", adminOrgIds, returnMap);
		} catch (Exception e) {
			LOG.error("OrgEntityCommonController.query error, adminOrgIds={}", adminOrgIds, e);
			// The caught exception is passed as a message argument, and the error code is empty.
			throw new KDBizException(new ErrorCode("", ResManager.loadKDString("批量查询管理组织失败，请稍后重试",
					"OrgEntityCommonController_0", "tsc-tsrbd-webapi", new Object[0])), new Object[] { e });
		}
		return CustomApiResult.success(returnMap);
	}

	/**
	 * 通过服务实例批量解析管理组织对应的组织
	 */
	public Map<Long, Long> batchResolveOrgByAdminOrg(List<Long> adminOrgIds) {
		// Resolves all ids through the service singleton in one batch call. Because the method is
		// public, other code can call it directly.
		return IAdminOrgApplicationService.getInstance().batchResolveOrgByAdminOrg(adminOrgIds);
	}
}
