#!/usr/bin/env python3
"""Renames packages inside class files by rewriting the UTF-8 entries of each constant pool.
Usage: jetify.py <dir of .class files> [old=new ...]
Without pairs it points the support-library names in SmartRefreshLayout's classes (built for Jetifier)
at AndroidX; build/parcelize.sh gives a pair to fit the parcelize compiler plugin to Maven's kotlinc."""
import os, struct, sys

MAP = [(b"android/support/annotation/", b"androidx/annotation/"),
       (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
       (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
       (b"android/support/v4/content/", b"androidx/core/content/"),
       (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
       (b"android/support/v4/view/", b"androidx/core/view/"),
       (b"android/support/v4/widget/", b"androidx/core/widget/"),
       (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView")]
SIZES = {7: 2, 8: 2, 3: 4, 4: 4, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def rewrite(data):
    out, pos = bytearray(data[:10]), 10
    count = struct.unpack(">H", data[8:10])[0]
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + n]
            for old, new in MAP:
                s = s.replace(old, new)
            out += bytes([1]) + struct.pack(">H", len(s)) + s
            pos += 3 + n
        else:
            size = 8 if tag in (5, 6) else SIZES[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            i += 1 if tag in (5, 6) else 0
        i += 1
    return bytes(out + data[pos:])

if len(sys.argv) > 2:
    MAP = [tuple(a.encode().split(b"=", 1)) for a in sys.argv[2:]]
for top, _, names in os.walk(sys.argv[1]):
    for name in names:
        if name.endswith(".class"):
            path = os.path.join(top, name)
            with open(path, "rb") as f:
                data = f.read()
            if any(old in data for old, _ in MAP):
                with open(path, "wb") as f:
                    f.write(rewrite(data))
