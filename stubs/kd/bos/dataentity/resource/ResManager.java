// Stand-in for the platform's text resources: answers the given text.
package kd.bos.dataentity.resource;

public class ResManager {

	public static String loadKDString(String text, String id, String project, Object... args) {
		return text;
	}
}
