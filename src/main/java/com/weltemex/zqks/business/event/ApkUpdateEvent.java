package com.weltemex.zqks.business.event;

/**
 * 检查更新后没有新版本
 */
public class ApkUpdateEvent {
}
