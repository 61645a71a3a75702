// Stand-in for the platform's business exception, carrying its error code's message.
package kd.bos.exception;

public class KDBizException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public KDBizException(ErrorCode errorCode, Object... args) {
		super(errorCode.getMessage());
	}
}
