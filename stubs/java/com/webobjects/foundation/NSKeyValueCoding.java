// Stand-in for WebObjects' com.webobjects.foundation.NSKeyValueCoding: values for keys and key paths by reflection.
package com.webobjects.foundation;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Getters are tried in get, plain and is forms, then a declared field. WebObjects also tries
 * underscore-prefixed forms and signals a missing key with UnknownKeyException rather than
 * IllegalArgumentException.
 */
public interface NSKeyValueCoding {

	public Object valueForKey(String aKey);

	public void takeValueForKey(Object aValue, String aKey);

	public static class Utility {

		/** Returned by reflectedValueForKey when the object has no such key. */
		public static final Object NotFound = new Object();

		public static Object valueForKey(Object anObject, String aKey) {
			return anObject instanceof NSKeyValueCoding ? ((NSKeyValueCoding) anObject).valueForKey(aKey) : requiredValueForKey(anObject, aKey);
		}

		public static Object requiredValueForKey(Object anObject, String aKey) {
			Object theValue = reflectedValueForKey(anObject, aKey);
			if (theValue == NotFound) {
				throw new IllegalArgumentException(anObject.getClass().getName() + " has no key " + aKey);
			}
			return theValue;
		}

		public static void requiredTakeValueForKey(Object anObject, Object aValue, String aKey) {
			if (!reflectedTakeValueForKey(anObject, aValue, aKey)) {
				throw new IllegalArgumentException(anObject.getClass().getName() + " has no key " + aKey);
			}
		}

		public static Object valueForKeyPath(Object anObject, String aKeyPath) {
			Object theValue = anObject;
			for (String theKey : aKeyPath.split("\\.")) {
				if (theValue == null) {
					return null;
				}
				theValue = valueForKey(theValue, theKey);
			}
			return theValue;
		}

		public static void takeValueForKeyPath(Object anObject, Object aValue, String aKeyPath) {
			int theDot = aKeyPath.lastIndexOf('.');
			Object theTarget = theDot < 0 ? anObject : valueForKeyPath(anObject, aKeyPath.substring(0, theDot));
			if (theTarget == null) {
				return;
			}
			String theKey = aKeyPath.substring(theDot + 1);
			if (theTarget instanceof NSKeyValueCoding) {
				((NSKeyValueCoding) theTarget).takeValueForKey(aValue, theKey);
			} else {
				requiredTakeValueForKey(theTarget, aValue, theKey);
			}
		}

		/** get<Key>(), <key>(), is<Key>() (non-void, no arguments), then a field; NotFound if none. */
		public static Object reflectedValueForKey(Object anObject, String aKey) {
			String theCapKey = Character.toUpperCase(aKey.charAt(0)) + aKey.substring(1);
			for (String theName : new String[] { "get" + theCapKey, aKey, "is" + theCapKey }) {
				try {
					Method theMethod = anObject.getClass().getMethod(theName);
					if (theMethod.getReturnType() != void.class) {
						return theMethod.invoke(anObject);
					}
				} catch (NoSuchMethodException e) {
					// try the next form
				} catch (InvocationTargetException e) {
					throw rethrow(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
			Field theField = field(anObject.getClass(), aKey);
			try {
				return theField == null ? NotFound : theField.get(anObject);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}

		/** set<Key>(value), then a field; false if neither is there. */
		public static boolean reflectedTakeValueForKey(Object anObject, Object aValue, String aKey) {
			String theSetter = "set" + Character.toUpperCase(aKey.charAt(0)) + aKey.substring(1);
			try {
				for (Method theMethod : anObject.getClass().getMethods()) {
					if (theMethod.getName().equals(theSetter) && theMethod.getParameterCount() == 1) {
						theMethod.invoke(anObject, aValue);
						return true;
					}
				}
				Field theField = field(anObject.getClass(), aKey);
				if (theField != null) {
					theField.set(anObject, aValue);
				}
				return theField != null;
			} catch (InvocationTargetException e) {
				throw rethrow(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}

		private static Field field(Class<?> aClass, String aKey) {
			for (Class<?> theClass = aClass; theClass != null; theClass = theClass.getSuperclass()) {
				try {
					Field theField = theClass.getDeclaredField(aKey);
					theField.setAccessible(true);
					return theField;
				} catch (NoSuchFieldException e) {
					// look in the superclass
				}
			}
			return null;
		}

		private static RuntimeException rethrow(Throwable aCause) {
			if (aCause instanceof RuntimeException) {
				return (RuntimeException) aCause;
			}
			if (aCause instanceof Error) {
				throw (Error) aCause;
			}
			return new IllegalStateException(aCause);
		}
	}
}
