package app.crypto.bitslice;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type: {@code new TypeReference<ArrayList<AppItem>>() {}.getType()} gives
 * {@code ArrayList<AppItem>}.
 */
public abstract class TypeReference<T> {

    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
