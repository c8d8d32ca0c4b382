/*
 * Named TypeToken subclass whose getType gives Gson the full ArrayList<Integer> type, which a
 * plain class literal loses to erasure; owner is only stored.
 */
package com.weltemex.zqks.module.database.converter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class IntListTypeToken extends TypeToken<ArrayList<Integer>> {

    final ListIntConverter owner;

    IntListTypeToken(ListIntConverter owner) {
        this.owner = owner;
    }
}
