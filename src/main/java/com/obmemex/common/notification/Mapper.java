package com.obmemex.common.notification;

import android.net.Uri;

import java.lang.reflect.Field;
import java.util.Map;

public class Mapper {

	/** Returns a mapping that maps every argument to the given value. */
	public static <A, B> IMapper<A, B> always(final B value) {
		return new IMapper<A, B>() {
			@Override
			public B lookup(A ignored) {
				return value;
			}
		};
	}

	/** Returns a mapping without any entries. */
	public static <A, B> IMapper<A, B> empty() {
		return new IMapper<A, B>() {
			@Override
			public B lookup(A ignored) throws NoSuchMapping {
				throw new NoSuchMapping();
			}
		};
	}

	/** Coerces a Map to an IMapper. */
	public static <A, B> IMapper<A, B> fromMap(final Map<A, B> map) {
		return new IMapper<A, B>() {
			@Override
			public B lookup(A a) throws NoSuchMapping {
				// The containsKey check lets a key mapped to null return null instead of throwing.
				if (!map.containsKey(a))
					throw new NoSuchMapping();
				return map.get(a);
			}
		};
	}

	/** Coerces the static fields of a Class<?> to an IMapper<String, B>. */
	public static <B> IMapper<String, B> fromStaticFields(
			final Class<?> resClass) {
		return new IMapper<String, B>() {
			@SuppressWarnings("unchecked")
			@Override
			public B lookup(String name) throws Exception {
				Field f;
				try {
					// Only fields declared on resClass itself are searched, not inherited ones.
					f = resClass.getDeclaredField(name);
				} catch (NoSuchFieldException e) {
					throw new NoSuchMapping();
				}
				// get(null) needs a static field; an instance field throws NullPointerException.
				// The unchecked cast fails only later, where the caller uses the value.
				return (B) f.get(null);
			}
		};
	}

	/**
	 * Composes two mappings: the result of a2b is looked up in b2c.
	 */
	public static <A, B, C> IMapper<A, C> compose(final IMapper<B, C> b2c,
			final IMapper<A, B> a2b) {
		return new IMapper<A, C>() {
			@Override
			public C lookup(A a) throws Exception {
				// Exceptions from a2b propagate unchanged and b2c is never called.
				B b = a2b.lookup(a);
				return b2c.lookup(b);
			}
		};
	}

	/** Coerces a package name to an IMapper<Integer, Uri>. */
	public static IMapper<Integer, Uri> resIdToUri(final String packageName) {
		final String baseUri = CONTENT_RESOURCE + packageName + "/";
		return new IMapper<Integer, Uri>() {
			@Override
			public Uri lookup(Integer resId) {
				return Uri.parse(baseUri + resId);
			}
		};
	}

    /** Coerces a package name to an IMapper<String, Uri>. */
    public static IMapper<String, Uri> resNameToUri(String packageName, Class<?> R) {
        // Maps a field name of R to its id and then to a resource Uri; an unknown name throws
        // NoSuchMapping.
        return Mapper.compose(resIdToUri(packageName), fromStaticFields(R));
    }

	private static final String CONTENT_RESOURCE = "android.resource://";

}
