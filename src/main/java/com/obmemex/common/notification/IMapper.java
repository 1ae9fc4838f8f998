package com.obmemex.common.notification;

/**
 * A mapping interface. Also doubles as a function with domain A and range B.
 */
public interface IMapper<A, B> {

	/**
	 * An exception to be thrown if the lookup method cannot find such a value.
	 * As Java lacks the ability to parametize on checked exceptions, the
	 * compose method cannot capture this exception properly.
	 */
	public class NoSuchMapping extends Exception {
		/**
		 * Carries no message or cause; callers tell a missing value only by the exception type.
		 */
		private static final long serialVersionUID = 2004564155134670968L;
	}

	/**
	 * Returns the value associated with the argument. Subclasses can throw
	 * NoSuchMapping or other checked exceptions due to internal errors.
	 * However, the exception will not propagate properly if this IMapper is a
	 * component in a composition via the compose method.
	 * 
	 * @param a
	 *            the query to lookup.
	 * @return a non-null value.
	 */
	B lookup(A a) throws Exception;

}
