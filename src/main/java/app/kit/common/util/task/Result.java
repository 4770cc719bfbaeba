/*
 * Each constructor fills one field and leaves the other null; callers read value directly or the
 * error through getError.
 */
package app.kit.common.util.task;

/**
 * The outcome of a background task: a value, or the error that stopped it.
 */
public class Result<T> {

	public T value;
	public Exception error;

	public Result(T value) {
		this.value = value;
	}

	public Result(Exception error) {
		this.error = error;
	}

	public Exception getError() {
		return error;
	}
}
