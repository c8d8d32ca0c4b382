package com.weltemex.zqks.module.main.bean;

import java.io.Serializable;

/**
 * 精选模块. Only HomeProductView names it; no field of it is read.
 */
public class JingXuanModule implements Serializable {
}
