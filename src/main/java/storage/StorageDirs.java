/*
 * Builds File paths for app storage under the external files directory named ROOT_DIR: crash files
 * sit at root/CRASH and pictures at root/productType/Resource/Picture. For example, productType
 * "shop" and pictureFile("a/b.png") give root/shop/Resource/Picture/a/b.png. Each method rebuilds
 * its path from rootDir on every call, and none creates the subdirectories it names.
 */
package storage;

import android.content.Context;

import java.io.File;

import util.Preconditions;

/**
 * 应用中各使用某种用途的文件夹路径（资源路径）
 */
public class StorageDirs {
    public static final String ROOT_DIR = "EverStar";

    public static final String CRASH_DIR = "CRASH";
    public static final String RESOURCE_DIR = "Resource";

    public static final String PICTURE_DIR = "Picture";

    private final Context context;
    private final String productType;

    public StorageDirs(Context context, String productType) {
        // Both arguments are checked here so later path methods never dereference a null context
        // or use a null product folder.
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(productType);
        this.context = context;
        this.productType = productType;
    }

    public File crashDir(){
        return new File(rootDir(), CRASH_DIR);
    }

    public File rootDir() {
        // getExternalFilesDir can return null when external storage is unavailable, and every
        // other path here is built on this result.
        return context.getExternalFilesDir(ROOT_DIR);
    }

    public File pictureFile(String relativePath) {
        return new File(pictureDir(), relativePath);
    }

    public File pictureDir(){
        return new File(resourceDir(), PICTURE_DIR);
    }

    public File productDir() {
        return new File(rootDir(), productType);
    }

    public File resourceDir() {
        return new File(productDir(), RESOURCE_DIR);
    }
}
