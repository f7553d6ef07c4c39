/*
 * Decides which fields and classes JSON serialization should skip.
 */
package com.drasavan.google.gson;

public interface ExclusionStrategy {
    boolean shouldSkipField(FieldAttributes field);
    boolean shouldSkipClass(Class<?> clazz);
}
