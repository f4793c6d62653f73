package com.microblink.blinkid.entities.recognizers.blinkid.malaysia;

/**
 * <h2>ENGLISH</h2>
 * Deprecated.
 * <br/><br/>
 * Template of the Malaysia My Kas Front recognizer.
 * <p>
 * <h2>中文</h2>
 * 已过时。
 * <br/><br/>
 * “马来西亚身份证”识别器的模板类。
 * <p>
 */
@Deprecated
class MalaysiaMyKasFrontRecognizerTemplate {

    /**
     * <b>ENGLISH</b> <br>
     * Result template of <code>MalaysiaMyKasFrontRecognizer</code>.
     * <p>
     * <b>中文</b><br>
     * <code>MalaysiaMyKasFrontRecognizer</code>的结果模板。
     */
    static class Result {

        /**
         * Returns a fixed label that matches the string from
         * MalaysiaMyKasFrontRecognizer.Result.toString and ignores any data.
         */
        @Override
        public String toString() {
            return "Malaysia My Kas Front Recognizer";
        }
    }

}
