/*
 * Gson target for the audio API response; AudioUrlTask reads only the url of the first entry in
 * audio.copy.
 */
package com.tellenix.ixbebex.topic.core.cell;

import androidx.annotation.Keep;

import java.util.List;

@Keep
class AudioUrlBean {

    public AudioBean audio;

    @Keep
    public static class AudioBean {
        public List<CopyBean> copy;

        @Keep
        public static class CopyBean {
            public String quality;
            public String url;
        }
    }
}
