/*
 * Finds a view's binding class by reflection from its layout's resource name, and also maps
 * binding tags back to layout ids and BR ids back to names. getDataBinder turns the entry name
 * into a class name, checks the root view's tag against that name, then calls the class's
 * (DataBindingComponent, View) constructor. getLayoutId reads an R.layout field named inside the
 * tag. Lookups that find nothing give null or 0, and collectDependencies lists the library's base
 * adapters mapper beside this one.
 */
package com.soldeto.spartan;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.List;

/**
 * The app's binder mapper, by naming convention instead of a generated table: layout NAME (root
 * tagged "layout/NAME_0") is bound by databinding.CamelCase(NAME)BindingImpl, so a new binding needs
 * no registration here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The entry name is the layout file name without its extension and path, so only the layout
    // itself decides which class is sought.
    String name = view.getResources().getResourceEntryName(layoutId);
    Class<?> impl;
    try {
      impl = Class.forName("com.soldeto.spartan.databinding." + camelCase(name) + "BindingImpl");
    } catch (ClassNotFoundException e) {
      // A layout with no matching class gets null here instead of an exception; the tag check
      // below is reached only once a class exists.
      return null; // not a binding layout of this app
    }
    Object tag = view.getTag();
    // A null tag, or one for another layout or index, fails this equality and throws instead of
    // returning null.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    try {
      return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null; // no <merge> binding layouts
  }

  @Override
  public int getLayoutId(String tag) {
    // Example: "layout/main_page_shop_0" loses its 7-character "layout/" prefix and its "_0"
    // suffix and becomes "main_page_shop". The prefix ends in "/" and the suffix starts with "_",
    // so a tag passing this check is at least 9 characters long and the substring stays in range.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
    try {
      return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Scans every public field of BR and returns the first name whose value matches, or null if
    // none does; when two fields hold the same value, whichever getFields lists first wins.
    for (Field f : BR.class.getFields()) {
      try {
        if (f.getInt(null) == localId) return f.getName();
      } catch (IllegalAccessException ignored) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }

  /** main_page_shop → MainPageShop, as the data binding compiler names binding classes. */
  static String camelCase(String name) {
    StringBuilder sb = new StringBuilder();
    // split drops trailing empty parts, and the check below skips empty ones inside, so "x__row_"
    // becomes "XRow"; only each part's first character is uppercased.
    for (String part : name.split("_")) {
      if (!part.isEmpty()) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    return sb.toString();
  }
}
