package com.weltemex.zqks.business.net.bean.tab;

import java.io.Serializable;

/**
 * Header info of a mall module.
 */
public class MallModuleInfo implements Serializable {
}
