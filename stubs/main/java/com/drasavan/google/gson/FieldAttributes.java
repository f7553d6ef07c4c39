package com.drasavan.google.gson;

/**
 * Stand-in for the repackaged Gson's FieldAttributes, which ExclusionStrategy names. The real class
 * isn't part of this library and nothing here calls its members, so it has none.
 */
public final class FieldAttributes {
}
