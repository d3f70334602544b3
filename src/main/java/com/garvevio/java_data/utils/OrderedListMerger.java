/*
 * Collects elements into three buckets, head, middle and tail, and joins them in that order on
 * request. Callers add elements in any order through the add methods; getFinalList then builds the
 * combined list and empties all three buckets, so each batch is read once. isComplete tells
 * whether both a head and a tail element are present. Every method synchronizes on the instance,
 * so adds, reads and clears do not interleave.
 */
package com.garvevio.java_data.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 带优先级的列表整合工具
 *
 * @param <T> 列表的元素类型
 */
public class OrderedListMerger<T> {

    private final List<T> headList = new ArrayList<>();
    private final List<T> middleList = new ArrayList<>();
    private final List<T> tailList = new ArrayList<>();

    public OrderedListMerger() {
    }

    /**
     * 添加其实元素
     *
     * @param head 起始元素
     */
    public synchronized void addHead(T head) {
        headList.add(head);
    }

    /**
     * 添加末尾元素
     *
     * @param tail 末尾元素
     */
    public synchronized void addTail(T tail) {
        tailList.add(tail);
    }

    /**
     * 添加中间的序列元素
     *
     * @param tList 中间的序列元素
     */
    public synchronized void addMiddle(List<T> tList) {
        // A null list is ignored; null elements inside a list are still added.
        if (tList != null) {
            middleList.addAll(tList);
        }
    }

    /**
     * 添加中间的单个元素
     *
     * @param t 中间的单个元素
     */
    public synchronized void addMiddle(T t) {
        middleList.add(t);
    }

    /**
     * 清除所有数据
     */
    public synchronized void clear() {
        headList.clear();
        middleList.clear();
        tailList.clear();
    }

    /**
     * 获取最终合成的列表
     *
     * @return 最终的列表
     */
    public synchronized List<T> getFinalList() {
        // Preallocates the exact combined size: for example, 1 head, 3 middle and 2 tail elements
        // give a list of 6 in head, middle, tail order.
        List<T> finalList = new ArrayList<>(headList.size() + middleList.size() + tailList.size());
        finalList.addAll(headList);
        finalList.addAll(middleList);
        finalList.addAll(tailList);
        // Clearing here makes a second call return an empty list until new elements are added.
        clear();
        return finalList;
    }

    /**
     * 是否数据已完整
     *
     * @return true: 数据已完整 false: 数据不完整
     */
    public synchronized boolean isComplete() {
        // The middle bucket is not checked, so one head plus one tail counts as complete even with
        // no middle elements.
        return !headList.isEmpty() && !tailList.isEmpty();
    }

}
