// Stand-in for the platform's metadata: the entities in entities.json.
package kd.bos.entity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class EntityMetadataCache {

	private static final Map<String, MainEntityType> TYPES;

	static {
		try {
			// With USE_LONG_FOR_INTS, whole numbers in the untyped rows read as Long rather than
			// Integer.
			TYPES = new ObjectMapper().enable(DeserializationFeature.USE_LONG_FOR_INTS)
					.readValue(EntityMetadataCache.class.getResource("/entities.json"),
							new TypeReference<Map<String, MainEntityType>>() {});
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static MainEntityType getDataEntityType(String number) {
		return TYPES.get(number);
	}
}
