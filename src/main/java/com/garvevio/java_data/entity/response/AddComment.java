/*
 * Response type that reuses Comment unchanged and adds no fields of its own.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.Comment;

public class AddComment extends Comment {
}
