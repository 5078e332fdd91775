package IlI11ll11l11

/**
 * 广告加载回调
 */
interface I1IlI1Ill11_2 {

    /**
     * 加载结果监听：加载到的广告，失败时为 null
     */
    fun interface I1IlI1Ill11_3 {
        fun ll1lI1l11ll11(adObj: Any?)
    }
}
