/*
 * Merges two int arrays into one array that holds each distinct value once, in HashSet iteration
 * order rather than input order.
 */
package com.ibm.util;

import java.util.HashSet;
import java.util.Set;

//字符操作相关函数类
public class StringUtil {
	//求两个int数组的并集
	public static int[] intersect(int[] first,int[] second){
		Set<Integer> set = new HashSet<Integer>();
		for(int a:first) set.add(a);
		for(int b:second) set.add(b);
		int[] res = new int[set.size()];
		int index = 0;
		for(int i:set) res[index++]=i;
		return res;
	}
}
