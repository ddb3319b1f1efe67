/*
 * Holds video metadata that Gson maps from the "video" object of a JSON payload, together with a
 * list of Definition entries, one per available quality rendition. Both size lookups walk that
 * list for the first entry that matches the requested definition level and the mobile terminal
 * type. When no entry matches, they fall back to a size of zero.
 */
package com.tellenix.ixbebex.course.video.model;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tellenix.bean.God;
import com.tellenix.util.CommonUtils;
import com.tellenix.util.StringUtil;

import java.util.List;

import org.json.JSONObject;

@Keep
public class CCVideoBean extends God {
    /**
     * Expects a payload shaped like {"video": {...}}. Malformed JSON or a missing "video" key
     * prints the stack trace and returns null, so callers must check the result.
     */
    public static CCVideoBean objectFromData(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            JSONObject object = jsonObject.getJSONObject("video");
            return new Gson().fromJson(object.toString(), CCVideoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 判断数据是否正常
     */
    public boolean dataIsValid() {
        if (!StringUtil.isHttpUrl(image)) {
            return false;
        }else{
            return true;
        }
    }

    /**
     * The terminaltype value that marks a Definition as the mobile rendition; both download-size
     * lookups filter on it.
     */
    public static final int TERMINAL_TYPE_MOBILE = 10;
    private String category;
    private List<Definition> definition;
    private String desp;
    private int duration;
    private String id;
    private String image;
    private int imageindex;
    private String tags;
    private String title;
    private String largeImageUrl;

    public String getCategory() {
        return category;
    }

    public List<Definition> getDefinition() {
        return definition;
    }

    public String getDesp() {
        return desp;
    }

    /**
     * Returns the filesize of the first matching entry, widened from int. For example, with
     * entries (level 10, terminal 10, 5000) and (level 10, terminal 20, 9000), level 10 gives 5000
     * and level 30 gives 0. A null or empty list also gives 0.
     */
    public long getDownloadFileSize(int definitionLevel) {
        List<Definition> definitionList = getDefinition();
        if (!CommonUtils.isCollectionEmpty(definitionList)) {
            for (Definition definition : definitionList) {
                if (definition.getDefinitionlevel() == definitionLevel
                        && definition.getTerminaltype() == TERMINAL_TYPE_MOBILE) {
                    return definition.getFilesize();
                }
            }
        }
        return 0;
    }

    /**
     * Uses the same matching as getDownloadFileSize, but returns a locale-formatted size string;
     * when nothing matches, it formats 0 bytes.
     */
    public String getDownloadFileSizeText(Context context,int definitionLevel) {
        List<Definition> definitionList = getDefinition();
        if (!CommonUtils.isCollectionEmpty(definitionList)) {
            for (Definition definition : definitionList) {
                if (definition.getDefinitionlevel() == definitionLevel
                        && definition.getTerminaltype() == TERMINAL_TYPE_MOBILE) {
                    return Formatter.formatFileSize(context,definition.getFilesize());
                }
            }
        }
        return Formatter.formatFileSize(context,0);
    }

    public long getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * 获取大图
     */
    public String getLargeImage(){
        // Derives the large image once and caches it in largeImageUrl. For example, ".../a-0.jpg"
        // becomes ".../a-1.jpg". A URL without "-0.jpg" is returned unchanged. image must be
        // non-null whenever largeImageUrl is empty.
        if(TextUtils.isEmpty(largeImageUrl)){
            //在服务端，小图为 0 ,大图URL为1,
            largeImageUrl=image.replace("-0.jpg", "-1.jpg");
        }
        return largeImageUrl;
    }

    public int getImageindex() {
        return imageindex;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageindex(int imageindex) {
        this.imageindex = imageindex;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Keep
    public static class Definition extends God {
        private String definitiondesc;
        private int definitionlevel;
        /**
         * Stored as int, so getDownloadFileSize widens it to long.
         */
        private int filesize;
        private int terminaltype;

        public String getDefinitiondesc() {
            return definitiondesc;
        }

        public int getDefinitionlevel() {
            return definitionlevel;
        }

        public int getFilesize() {
            return filesize;
        }

        public int getTerminaltype() {
            return terminaltype;
        }

        /**
         * The Definition setters return this so calls can be chained.
         */
        public Definition setDefinitiondesc(String definitiondesc) {
            this.definitiondesc = definitiondesc;
            return this;
        }

        public Definition setDefinitionlevel(int definitionlevel) {
            this.definitionlevel = definitionlevel;
            return this;
        }

        public Definition setFilesize(int filesize) {
            this.filesize = filesize;
            return this;
        }

        public Definition setTerminaltype(int terminaltype) {
            this.terminaltype = terminaltype;
            return this;
        }
    }
}
