/*
 * Exercises the three web API controllers directly, without an HTTP host: the base data query, the
 * entity metadata query and the administrative organisation lookup. Each test builds the request,
 * calls query and compares the returned data's toString against fixed text, so the order of keys,
 * rows and properties is part of what is checked. The last test also swaps in a failing lookup to
 * check how errors surface.
 */
package kd.tsc.tsrbd.webapi.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;
import kd.tsc.tsrbd.webapi.res.BaseDataArgs;
import kd.tsc.tsrbd.webapi.res.MetadataArgs;

class ControllerJobsTest {

	@Test
	void baseDataGivesEnabledRowsNewestFirst() {
		BaseDataArgs args = new BaseDataArgs();
		args.setParams(new HashMap<>());
		// Even with an empty field list, haos_adminorghr rows are expected to carry number, name
		// and id, and each entity also gets a name_size entry matching its row count.
		args.getParams().put("haos_adminorghr", Collections.emptyList());
		args.getParams().put("bos_org", Arrays.asList("number", "createtime"));
		// Rows are expected newest first: ORG02, with the later createtime, precedes ORG01, and
		// AD02 precedes AD01.
		assertEquals("{haos_adminorghr_size=2, bos_org=[{number=ORG02, createtime=2025-06-18 14:30:00}, "
				+ "{number=ORG01, createtime=2025-03-01 09:00:00}], haos_adminorghr=[{number=AD02, name=华东销售部, "
				+ "id=200002}, {number=AD01, name=行政部, id=200001}], bos_org_size=2}",
				new BaseDataCommonController().query(args).getData().toString());
	}

	@Test
	void metadataGivesPropertiesOfKnownEntities() {
		MetadataArgs args = new MetadataArgs();
		// One known and one unknown entity code: only the known one may appear as a key in the
		// result.
		args.setEntityNumbers(new String[] {"haos_adminorghr", "no_such_entity"});
		Map<?, ?> data = new EntityMetadataCommonController().query(args).getData();
		assertEquals(Collections.singleton("haos_adminorghr"), data.keySet());
		// subList(1, 5) skips the first property and checks the next four; base data fields report
		// their baseEntityId and a maxLength of 0, text fields their length limit.
		assertEquals("[{fieldKey=number, fieldType=TextProp, required=true, maxLength=50}, {fieldKey=name, "
				+ "fieldType=MuliLangTextProp, required=true, maxLength=200}, {fieldKey=org, baseEntityId=bos_org, "
				+ "fieldType=BasedataProp, required=true, maxLength=0}, {fieldKey=relorgs, baseEntityId=bos_org, "
				+ "fieldType=MulBasedataProp, required=false, maxLength=0}]",
				((List<?>) data.get("haos_adminorghr")).subList(1, 5).toString());
		// A MetadataArgs with no entity numbers set must give an empty map rather than an error.
		assertEquals("{}", new EntityMetadataCommonController().query(new MetadataArgs()).getData().toString());
	}

	@Test
	void adminOrgsResolveToTheirOrgsOrFailAsBizException() {
		OrgEntityCommonController controller = new OrgEntityCommonController();
		// The null id is absent from the result, while 999, which has no row, appears mapped to
		// null.
		assertEquals("{200003=100003, 200001=100001, 999=null}",
				controller.query(Arrays.asList(200001L, null, 200003L, 999L)).getData().toString());
		assertEquals("{}", controller.query(Collections.emptyList()).getData().toString());

		// The override makes the lookup throw, to check that query turns such a failure into a
		// KDBizException with a fixed user message.
		OrgEntityCommonController failing = new OrgEntityCommonController() {
			@Override
			public Map<Long, Long> batchResolveOrgByAdminOrg(List<Long> adminOrgIds) {
				throw new IllegalStateException("down");
			}
		};
		KDBizException e = assertThrows(KDBizException.class, () -> failing.query(Arrays.asList(200001L)));
		assertEquals("批量查询管理组织失败，请稍后重试", e.getMessage());
	}
}
