/*
 * Checks that an ObjectProperty resolves its lazy delegate by reading the static Java field it is
 * given. The anonymous Container answers null to every descriptor lookup and names this test class
 * as its Java class, and the overridden getJavaField points at the static delegate field.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.Test;

import descriptors.ConstructorDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.PropertyDescriptor;
import names.Name;

public class DelegateFieldGetterTest {
	/**
	 * Static, so the property can read it without any receiver object, as an unbound top-level
	 * property must.
	 */
	static Object delegate = "delegate";

	@Test
	public void anUnboundTopLevelPropertyGivesItsDelegate() throws Exception {
		Field field = DelegateFieldGetterTest.class.getDeclaredField("delegate");
		Container container = new Container() {
			public PropertyDescriptor getProperty(int index) { return null; }
			public Collection<PropertyDescriptor> getProperties(Name name) { return null; }
			public Class<?> getJavaClass() { return DelegateFieldGetterTest.class; }
			public Collection<FunctionDescriptor> getFunctions() { return null; }
			public Collection<ConstructorDescriptor> getConstructors(Name name) { return null; }
		};
		// The lambda yields null, so only the overridden getJavaField ties this property to a
		// value.
		ObjectProperty<Object> property = new ObjectProperty<Object>(container, () -> null) {
			@Override
			public Field getJavaField() { return field; }
		};
		assertEquals("delegate", property.lazyDelegate.getValue());
	}
}
