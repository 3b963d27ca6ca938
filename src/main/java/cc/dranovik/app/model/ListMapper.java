/*
 * Static helpers that build a new ArrayList by applying a mapper to each element of a collection,
 * array or long array in iteration order; a null input yields an empty list.
 */
package cc.dranovik.app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListMapper {

    private ListMapper() {
    }

    public static <M, V> List<V> map(Collection<? extends M> list, Mapper<M, V> mapper) {
        List<V> result = new ArrayList<>();

        if (list == null) {
            return result;
        }

        for (M obj : list) {
            result.add(mapper.onMap(obj));
        }

        return result;
    }

    /**
     * Same as map but skips elements the mapper turns into null, so the result may be shorter than
     * the input, e.g. three inputs with one null mapping give two entries.
     */
    public static <M, V> List<V> mapNotNull(Collection<? extends M> list, Mapper<M, V> mapper) {
        List<V> result = new ArrayList<>();

        if (list == null) {
            return result;
        }

        for (M obj : list) {
            V value = mapper.onMap(obj);
            if (value != null) {
                result.add(value);
            }
        }

        return result;
    }


    public static <M, V> List<V> map(M[] m, Mapper<M, V> mapper) {
        List<V> result = new ArrayList<>();

        if (m == null) {
            return result;
        }

        for (M obj : m) {
            result.add(mapper.onMap(obj));
        }

        return result;
    }

    /**
     * Takes a primitive long array and uses MapperLong so each value reaches the mapper unboxed.
     */
    public static <V> List<V> map(long[] l, MapperLong<V> mapper) {
        List<V> result = new ArrayList<>();

        if (l == null) {
            return result;
        }

        for (long obj : l) {
            result.add(mapper.onMap(obj));
        }

        return result;
    }


    public interface Mapper<M, V> {
        V onMap(M m);
    }

    public interface MapperLong<V> {
        V onMap(long m);
    }

}
