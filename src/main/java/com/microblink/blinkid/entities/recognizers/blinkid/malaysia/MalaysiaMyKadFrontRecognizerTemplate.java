package com.microblink.blinkid.entities.recognizers.blinkid.malaysia;

/**
 * <h2>ENGLISH</h2>
 * Deprecated.
 * <br/><br/>
 * Template of the Malaysia My Kad Front recognizer.
 * <p>
 * <h2>中文</h2>
 * 已过时。
 * <br/><br/>
 * “马来西亚身份证”识别器的模板类。
 * <p>
 */
@Deprecated
class MalaysiaMyKadFrontRecognizerTemplate {

    /**
     * <b>ENGLISH</b> <br>
     * Result template of the Malaysia My Kad Front recognizer.
     * <p>
     * <b>中文</b><br>
     * “马来西亚身份证”识别器的结果模板。
     */
    static class Result {

        /**
         * Returns a fixed label that ignores any scanned data. The name says Kad, which differs
         * from the Kas recognizer's label.
         */
        @Override
        public String toString() {
            return "Malaysia My Kad Front Recognizer";
        }
    }

}
