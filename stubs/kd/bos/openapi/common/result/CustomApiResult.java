// Stand-in for the platform's OpenAPI result, written as JSON by the example host.
package kd.bos.openapi.common.result;

public class CustomApiResult<T> {

	private boolean status;
	private String errorCode;
	private String message;
	private T data;

	public static <T> CustomApiResult<T> success(T data) {
		CustomApiResult<T> result = fail("0", null);
		result.status = true;
		result.data = data;
		return result;
	}

	public static <T> CustomApiResult<T> fail(String errorCode, String message) {
		CustomApiResult<T> result = new CustomApiResult<>();
		result.errorCode = errorCode;
		result.message = message;
		return result;
	}

	public T getData() {
		return data;
	}
}
