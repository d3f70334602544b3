/*
 * Makes a deep copy of an object by writing it through Java serialization into an in-memory byte
 * array and reading it back as a new object graph. Any failure while writing or reading is printed
 * and ends in null. A result whose exact class differs from the given class also gives null.
 */
package com.garvevio.java_data.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectUtils implements Serializable {


    /**
     * 使用序列化的方式深拷贝
     *
     * @param object 需要被拷贝的对象实例
     * @param tClass 需要被拷贝的对象实例的Class
     * @param <T> 需要被拷贝的对象实例的类型
     * @return 返回克拉出来的对象实例
     */
    @SuppressWarnings("unchecked")
    public static <T> T deepCopy(T object, Class<T> tClass) {
        // The whole serialized form is kept in memory, so the object graph and everything it
        // references must implement Serializable, or writing fails with an IOException.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // 将对象写到流里
        try (ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream)) {
            objectOutputStream.writeObject(object);
            objectOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 从流里读出来
        Object readObject = null;
        // Reads back whatever bytes were written; if writing failed part way, reading these bytes
        // can fail too, leaving readObject null.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        try (ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream)) {
            readObject = objectInputStream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        // The check uses exact class equality, so passing a superclass or interface as tClass for
        // a subclass instance gives null.
        if (readObject != null && readObject.getClass() == tClass) {
            return (T) readObject;
        }
        return null;
    }

}
