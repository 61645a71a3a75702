// Stand-in for the platform's data service, over the rows in entities.json.
package kd.bos.servicehelper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

	/** orderBy: "field [desc]" */
	public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters, String orderBy) {
		Stream<Map<String, Object>> rows = EntityMetadataCache.getDataEntityType(entityName).rows.stream()
				.filter(row -> Arrays.stream(filters).allMatch(filter -> filter.test(row)));
		if (orderBy != null) {
			// Only one sort field is read, while the platform's orderBy accepts several,
			// comma-separated.
			String[] order = orderBy.split(" ");
			Comparator<Map<String, Object>> comparator = Comparator.comparing(row -> (Comparable) row.get(order[0]));
			rows = rows.sorted(order.length > 1 && "desc".equals(order[1]) ? comparator.reversed() : comparator);
		}
		return rows.map(row -> {
			Map<String, Object> selected = new HashMap<>();
			for (String property : selectProperties.split(",")) {
				selected.put(property, row.get(property));
			}
			return new DynamicObject(selected);
		}).toArray(DynamicObject[]::new);
	}
}
