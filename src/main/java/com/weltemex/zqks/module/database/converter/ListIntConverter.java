/*
 * greenDAO property converter that stores a List<Integer> property as a JSON string column through
 * one Gson instance. Example: [3, 5] is written as "[3,5]" and read back as an ArrayList holding 3
 * and 5.
 */
package com.weltemex.zqks.module.database.converter;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.List;

public class ListIntConverter implements PropertyConverter<List<Integer>, String> {

    private final Gson gson;

    public ListIntConverter() {
        this.gson = new Gson();
    }

    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {
        return this.parseIntList(databaseValue);
    }

    @Override
    public String convertToDatabaseValue(List<Integer> entityProperty) {
        return this.serializeIntList(entityProperty);
    }

    public List<Integer> parseIntList(String json) {
        Type type = new IntListTypeToken(this).getType();
        // A null JSON string gives null here, not an empty list.
        return gson.fromJson(json, type);
    }

    public String serializeIntList(List<Integer> intArray) {
        return gson.toJson(intArray);
    }
}
