/*
 * ARouter serialization service that turns objects into JSON strings and back by delegating every
 * call to fastjson's static JSON methods. It holds no state, so init has nothing to set up.
 */
package com.weltemex.zqks.business.common;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * ARouter 的对象序列化服务（withObject / @Autowired 对象参数），基于 fastjson
 */
@Route(path = "/service/json")
public class JsonService implements SerializationService {

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Used for generic targets, where a Type keeps the type arguments that a plain Class would
        // lose.
        return JSON.parseObject(input, clazz);
    }
}
