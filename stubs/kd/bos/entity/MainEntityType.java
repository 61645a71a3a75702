// Stand-in for the platform's entity type, read from entities.json with the entity's rows.
package kd.bos.entity;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.entity.property.FieldProp;

public class MainEntityType {

	@JsonDeserialize(contentAs = FieldProp.class)
	private DataEntityPropertyCollection properties;

	/** the entity's table */
	public List<Map<String, Object>> rows;

	public DataEntityPropertyCollection getProperties() {
		return properties;
	}
}
