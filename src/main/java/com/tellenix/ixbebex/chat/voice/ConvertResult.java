/*
 * Models a nested task response: a numeric code, a data object carrying a task status and a result
 * of word lattices, and several strings. getSentence walks each lattice entry through
 * json_1best.st.rt, then ws, then cw, and joins every w string in list order, while isReady reads
 * only the task status. The @Keep annotations stop code shrinking from removing or renaming these
 * classes and fields. lattice2, sid, message and most other strings are held but not read here.
 */
package com.tellenix.ixbebex.chat.voice;

import androidx.annotation.Keep;

import java.util.List;

@Keep
class ConvertResult {
    public int code;
    public Data data;
    public String sid;
    public String message;


    @Keep
    private class Data {

        public String task_id;
        public String task_type;
        public String task_status;
        public String force_refresh;
        public Result result;
    }

    @Keep
    private class Result {
        public int file_length;
        public List< Lattice> lattice;
        public List< Lattice2> lattice2;
    }

    @Keep
    private class Lattice {
        public String spk;
        public String begin;
        public String end;
        public String lid;

        public Json1best json_1best;
    }

    @Keep
    private class Lattice2 {
        public String spk;
        public String begin;
        public String end;
        public String lid;

        public Json1best json_1best;
    }

    @Keep
    private class Json1best {
        public St st;
    }

    @Keep
    private class St {
        public String sc;
        public String pt;
        public String ed;
        public String bg;
        public String rl;
        public String si;
        public String pa;

        public List< Rt> rt;
    }

    @Keep
    private class Rt {
        public String nc;
        public String nb;

        public List< Ws> ws;
    }

    @Keep
    private class Ws {
        public int wb;
        public int we;

        public List< Cw> cw;
    }

    @Keep
    private class Cw {
        public String w;
        public String wp;
        public String wc;
    }

    /**
     * Returns an empty string when data, result or lattice is null, or when lattice is empty.
     * Below lattice, every object and list is expected to be present. Words are appended with no
     * separator, so entries holding "he" and "llo" give "hello".
     */
    public String getSentence() {
        if (data == null) return "";
        if (data.result == null) return "";
        if (data.result.lattice == null) return "";

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.result.lattice.size(); i++) {
            List<Rt> rt = data.result.lattice.get(i).json_1best.st.rt;
            for (int j = 0; j < rt.size(); j++) {
                List<Ws> ws = rt.get(j).ws;
                for (int k = 0; k < ws.size(); k++) {
                    List<Cw> cw = ws.get(k).cw;
                    for (int t = 0; t < cw.size(); t++) {
                        sb.append(cw.get(t).w);
                    }
                }
            }
        }

        return sb.toString();
    }

    public boolean isReady(){
        if (data == null) return false;

        // The status is compared as a string, so "3" or "4" counts as ready, while a null or any
        // other status gives false.
        return "3".equals(data.task_status) || "4".equals(data.task_status) ;

    }
}
