package com.cs.bd.business.ecpm.platform

/**
 * 广告信息
 */
class AdInfoBean
