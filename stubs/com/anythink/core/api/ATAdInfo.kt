/*
 * Stand-in for AnyThink's ATAdInfo (an ad SDK that cannot be had here): the ecpm that an AnyThink
 * ad reports. Only what the app reads. AnyThink 广告信息替身。
 */
package com.anythink.core.api

class ATAdInfo(val ecpm: Double)
