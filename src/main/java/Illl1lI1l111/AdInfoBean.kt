package Illl1lI1l111

/**
 * 广告信息
 */
class AdInfoBean
