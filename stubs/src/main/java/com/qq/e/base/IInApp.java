// Stand-in for GDT's in-app page marker (com.qq.e.base.IInApp).
package com.qq.e.base;

public interface IInApp {
}
