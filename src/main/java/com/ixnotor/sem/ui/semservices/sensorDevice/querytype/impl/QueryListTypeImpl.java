/*
 * Holds and reads a list of Query elements. QueryListTypeImpl keeps its Query objects in _Query
 * and writes them back through an XMLSerializer one at a time. Its Unmarshaller adds one QueryImpl
 * for each Query element it meets. Each QueryImpl reads its own element: it takes the start tag,
 * hands the content to the unmarshaller it inherits from QueryTypeImpl, waits for the end tag, and
 * then returns control to the list's handler. Control moves between these handlers through the
 * context's handler stack, where each child is pushed with a memento, the state its parent resumes
 * in.
 */
package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl;

import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryListType;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.UnmarshallableObject;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.UnmarshallingContext;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.UnmarshallingEventHandler;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.ValidatableObject;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.XMLSerializable;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QueryListTypeImpl implements QueryListType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * The Query children in document order. The unmarshaller appends to this list, and the
     * serialize methods walk it by index and cast each entry to JAXBObject, so anything added
     * through getQuery must be one.
     */
    protected ListImpl _Query = new ListImpl(new ArrayList());
    public final static Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (QueryListType.class);
    }

    /**
     * Returns the field's list object itself, not a copy, so adding to it or removing from it
     * changes what is serialized.
     */
    public List getQuery() {
        return _Query;
    }

    /**
     * Each call makes a fresh Unmarshaller bound to this object, starting in state 0; it fills
     * this object's _Query as events arrive.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new QueryListTypeImpl.Unmarshaller(context);
    }

    /**
     * Passes each Query child to the serializer in list order, with the name Query; an empty list
     * writes nothing.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Query.size();
        while (idx != len) {
            context.childAsBody(((JAXBObject) _Query.get(idx++)), "Query");
        }
    }

    /**
     * The attribute pass runs over the same list. QueryImpl's own serializeAttributes is empty, so
     * each child writes its attributes inside its own serializeBody instead.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Query.size();
        while (idx != len) {
            context.childAsAttributes(((JAXBObject) _Query.get(idx++)), "Query");
        }
    }

    /**
     * The namespace pass, over the same list in the same order.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Query.size();
        while (idx != len) {
            context.childAsURIs(((JAXBObject) _Query.get(idx++)), "Query");
        }
    }

    public Class getPrimaryInterface() {
        return (QueryListType.class);
    }

    /**
     * The grammar is deserialized on the first call, kept in a static field and shared by every
     * instance; each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * One Query element. Its fields come from QueryTypeImpl; this subclass adds the element name
     * and a handler that reads the surrounding start and end tags.
     */
    public static class QueryImpl
            extends QueryTypeImpl
            implements QueryListType.Query, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        public final static Class version = (JAXBVersion.class);
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (QueryListType.Query.class);
        }

        /**
         * The element name reported here is the same one the unmarshallers below compare against.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "Query";
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new QueryListTypeImpl.QueryImpl.Unmarshaller(context);
        }

        /**
         * Writes a whole element in the order the serializer needs: the start tag, QueryTypeImpl's
         * namespace declarations, endNamespaceDecls, the attributes, endAttributes, then the
         * content and the end tag. Calling the super methods bypasses the empty overrides below,
         * which would write nothing.
         */
        public void serializeBody(XMLSerializer context)
                throws SAXException {
            context.startElement("", "Query");
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeBody(context);
            context.endElement();
        }

        /**
         * Empty because the attribute and namespace passes already happen inside serializeBody;
         * when a parent's attribute pass reaches this child, nothing is added to the parent's tag.
         */
        public void serializeAttributes(XMLSerializer context)
                throws SAXException {
        }

        public void serializeURIs(XMLSerializer context)
                throws SAXException {
        }

        public Class getPrimaryInterface() {
            return (QueryListType.Query.class);
        }

        /**
         * A second static grammar, separate from the list's, built lazily in the same way.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Reads one Query element through states 0 to 3. In 0 it waits for the start tag. In 1 the
         * tag's attributes are pushed and it hands off to QueryTypeImpl's unmarshaller. In 2,
         * resumed after that child finishes, it waits for the end tag. In 3 the element is
         * complete and every further event goes back to the parent.
         */
        public class Unmarshaller
                extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            /**
             * Lets a handler start directly in a given state instead of 0.
             */
            protected Unmarshaller(UnmarshallingContext context, int state) {
                this(context);
                this.state = state;
            }

            /**
             * The base class uses this object's class name in its unexpected-event messages.
             */
            public Object owner() {
                return (QueryImpl.this);
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException {
                int attIdx;
                switch (this.state) {
                    // The == tests work because SAXUnmarshallerHandlerImpl interns names before
                    // dispatching them. collectText is false, so no character data is buffered
                    // while this frame is on top.
                    case  0 :
                        if (("Query" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            this.state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If a Path attribute is still in the pushed frame, it is replayed first.
                        // consumeAttribute sends it through enterAttribute, which in state 1
                        // pushes QueryTypeImpl's unmarshaller with memento 2, and the element
                        // event then goes to that new top handler. Without a Path, the child is
                        // pushed and given the event directly. Either way, this handler resumes in
                        // state 2 when the child reverts.
                        attIdx = context.getAttribute("", "Path");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            spawnHandlerFromEnterElement((((QueryTypeImpl) QueryImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                int attIdx;
                switch (this.state) {
                    case  1 :
                        // The same hand-off for an end tag: even an element with no content goes
                        // through QueryTypeImpl's unmarshaller, which sees the end tag before this
                        // handler does in state 2.
                        attIdx = context.getAttribute("", "Path");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            spawnHandlerFromLeaveElement((((QueryTypeImpl) QueryImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                    case  2 :
                        // This pop matches the pushAttributes of state 0, which keeps the
                        // attribute frame stack balanced. State 3 then sends every later event to
                        // the parent.
                        if (("Query" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            this.state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                switch (this.state) {
                    case  1 :
                        // In state 1 an attribute event comes from consumeAttribute; the child
                        // unmarshaller is pushed to take it, with memento 2 as above.
                        spawnHandlerFromEnterAttribute((((QueryTypeImpl) QueryImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                switch (this.state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Text in states 0 to 2 falls through the switch and is ignored. In state 3 it goes to
             * the parent, and a RuntimeException thrown there is reported through
             * handleUnexpectedTextException.
             */
            public void handleText(String value)
                    throws SAXException {
                try {
                    switch (this.state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

    /**
     * Reads the list: state 0 is before the first Query and state 1 is after each one.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return (QueryListTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            switch (this.state) {
                // spawnChildFromEnterElement creates the QueryImpl, pushes its unmarshaller with
                // memento 1 and passes it this start tag, which that handler's state 0 accepts.
                // The object is added to the list at once, before its content is read. Any other
                // element in state 0 is reported by the base class.
                case  0 :
                    if (("Query" == ___local)&&("" == ___uri)) {
                        _Query.add(((QueryListTypeImpl.QueryImpl) spawnChildFromEnterElement((QueryListTypeImpl.QueryImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                case  1 :
                    // In state 1 another Query starts a further child. Any other element belongs
                    // to an enclosing object, so this handler pops itself and gives that element
                    // to the parent. Example: Query, Query, then a different tag gives two list
                    // entries and returns control on the third tag.
                    if (("Query" == ___local)&&("" == ___uri)) {
                        _Query.add(((QueryListTypeImpl.QueryImpl) spawnChildFromEnterElement((QueryListTypeImpl.QueryImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (this.state) {
                // An end tag in state 1 closes the element around the list, so it goes to the
                // parent along with the attribute and text events below.
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (this.state) {
                case  1 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (this.state) {
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
                throws SAXException {
            try {
                switch (this.state) {
                    case  1 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
