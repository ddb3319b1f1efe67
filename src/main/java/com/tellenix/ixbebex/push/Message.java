/*
 * Room entity for one push message, stored in the push_message table and keyed by a non-null
 * string id. It holds the target user and product type, the text, an optional link and image,
 * creation and expiry times, a never-expires flag, a read flag, and a userType that picks the
 * audience from the three USER_TYPE constants. Room uses the no-argument constructor. The full
 * constructor is marked @Ignore, so Room does not use it; it is for app code and leaves userType
 * at its default of 0.
 */
package com.tellenix.ixbebex.push;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 推送消息的模型实体
 */
@Entity(tableName = "push_message")
@Keep
public class Message {

    /**
     * These are the audience values stored in userType; 0 is also the field's default.
     */
    public static final int USER_TYPE_ALL = 0;//对所有用户均推送;
    public static final int USER_TYPE_HAD_SERVICE = 1;//有服务的用户;
    public static final int USER_TYPE_NO_SERVICE = 2;//无服务的用户;

    /**
     * Room builds rows through this constructor and then fills the public fields.
     */
    public Message() {

    }

    /**
     * Takes no userType, so a message built here targets USER_TYPE_ALL unless the field is set
     * afterwards.
     */
    @Ignore
    public Message(@NonNull String id, String username, String productType,
                   String url, String content, String imgUrl, long createTime,
                   long indate, boolean infinity,
                   boolean read, boolean hadService) {
        this.id = id;
        this.username = username;
        this.productType = productType;
        this.url = url;
        this.content = content;
        this.imgUrl = imgUrl;
        this.createTime = createTime;
        this.indate = indate;
        this.infinity = infinity;
        this.read = read;
        this.hadService = hadService;
    }

    @Override
    public String toString() {
        // Lists every column, userType included.
        return "Message{" + "id='" + id + '\'' + ", username='" + username + '\'' + ", productType='" + productType + '\'' + ", url='" + url + '\'' + ", content='" + content + '\'' + ", imgUrl='" + imgUrl + '\'' + ", createTime=" + createTime + ", indate=" + indate + ", infinity=" + infinity + ", read=" + read + ", hadService=" + hadService + ", userType=" + userType + '}';
    }

    /**
     * Primary key of the table, so each message needs a unique, non-null id.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    @NonNull
    public String id;

    @ColumnInfo(name = "username")
    @Nullable
    public String username;//用户名字

    @ColumnInfo(name = "product_type")
    public String productType;//订阅类型

    @ColumnInfo(name = "url")
    @Nullable
    public String url;//点击后跳转URL

    @ColumnInfo(name = "content")
    public String content;//消息体;

    @ColumnInfo(name = "img_url")
    @Nullable
    public String imgUrl;

    @ColumnInfo(name = "create_time")
    public long createTime; //创建时间;

    /**
     * Expiry time; infinity marks a message that never expires.
     */
    @ColumnInfo(name = "indate")
    public long indate; //过期时间

    @ColumnInfo(name = "infinity")
    public boolean infinity; //是否永久有效

    @ColumnInfo(name = "read")
    public boolean read;

    @ColumnInfo(name = "had_service")
    @Deprecated
    public boolean hadService;//是否指定某类服务;


    /**
     * 指定人群发消息
     * 参考：{@link com.tellenix.ixbebex.push.Message#USER_TYPE_ALL }
     */
    @ColumnInfo(name = "user_type")
    public int userType = 0;

}
