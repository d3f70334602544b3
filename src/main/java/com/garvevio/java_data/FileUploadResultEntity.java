package com.garvevio.java_data;

import java.io.Serializable;

/**
 * Pairs a local file path with the remote url it was uploaded to.
 */
public class FileUploadResultEntity implements Serializable {

    // Local path
    public String path;

    // Remote url
    public String url;
}
