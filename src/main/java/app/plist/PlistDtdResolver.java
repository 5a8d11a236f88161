/*
 * Every resolveEntity call ignores both identifiers and returns a new empty byte stream, so a
 * referenced DTD parses as having no declarations.
 */
package app.plist;

import java.io.ByteArrayInputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * 自定义SAX实体取得器，PLIST DTD及其他所有外部实体一律返回空内容，
 * 以免解析XML时从网络或文件上取得.
 */
public final class PlistDtdResolver implements EntityResolver {
	@Override
	public InputSource resolveEntity(String publicId, String systemId) {
		return new InputSource(new ByteArrayInputStream(new byte[0]));
	}
}
