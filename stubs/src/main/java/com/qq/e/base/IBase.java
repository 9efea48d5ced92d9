// Stand-in for GDT's base page interface (com.qq.e.base.IBase).
package com.qq.e.base;

public interface IBase {
}
