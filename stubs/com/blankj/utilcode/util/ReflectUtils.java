// Stand-in for blankj utilcode (com.blankj.utilcode.util): ReflectUtils reads fields and calls no-arg methods by reflection.
package com.blankj.utilcode.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectUtils {
    private final Object object;

    private ReflectUtils(Object object) {
        this.object = object;
    }

    public static ReflectUtils reflect(Object object) {
        return new ReflectUtils(object);
    }

    private Class<?> type() {
        if (object == null) throw new ReflectException(new NullPointerException("reflect(null)"));
        return object instanceof Class ? (Class<?>) object : object.getClass();
    }

    public ReflectUtils field(String name) {
        Class<?> t = type();
        for (Class<?> c = t; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return reflect(f.get(object instanceof Class ? null : object));
            } catch (NoSuchFieldException ignored) {
            } catch (Exception e) {
                throw new ReflectException(e);
            }
        }
        throw new ReflectException(new NoSuchFieldException(name + " in " + t.getName()));
    }

    public ReflectUtils method(String name) {
        Class<?> t = type();
        for (Class<?> c = t; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name);
                m.setAccessible(true);
                Object result = m.invoke(object instanceof Class ? null : object);
                return m.getReturnType() == void.class ? this : reflect(result);
            } catch (NoSuchMethodException ignored) {
            } catch (Exception e) {
                throw new ReflectException(e);
            }
        }
        throw new ReflectException(new NoSuchMethodException(name + " in " + t.getName()));
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    public static class ReflectException extends RuntimeException {
        public ReflectException(Throwable cause) {
            super(cause);
        }
    }
}
