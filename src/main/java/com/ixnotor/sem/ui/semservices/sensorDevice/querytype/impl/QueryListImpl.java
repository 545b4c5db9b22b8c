/*
 * Binds the root QueryList element on top of QueryListTypeImpl. serializeBody wraps the inherited
 * namespace, attribute and body output in a QueryList start and end tag. The inner Unmarshaller is
 * a state machine fed by parser callbacks: state 0 expects the QueryList start tag, state 1 hands
 * the first Query child to a QueryListTypeImpl unmarshaller, state 2 expects the end tag, and
 * state 3 returns control to the parent handler. createRawValidator builds one static grammar on
 * first use.
 */
package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl;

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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QueryListImpl
    extends com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryListTypeImpl
    implements com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryList, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    public static final Class version = com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.JAXBVersion.class;
    /**
     * Set by the first createRawValidator call and reused by every instance after that.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryList.class;
    }

    /**
     * Together with the local name below, this must match the rootTagMap key in ObjectFactory and
     * the names tested in the Unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "QueryList";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryListImpl.Unmarshaller(context);
    }

    /**
     * The steps follow the serializer's order: namespace declarations, attributes, then content.
     * They call super explicitly because this class's own serializeURIs and serializeAttributes
     * are empty and would write nothing.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "QueryList");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so that an enclosing serializer asking this element for attributes gets none; the
     * element writes its own attributes inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryList.class;
    }

    /**
     * Each call returns a new REDocumentDeclaration over the shared schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler resume at a chosen state instead of the start state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing QueryListImpl.
         */
        public Object owner() {
            return QueryListImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int __context_state = state;
            // Each pass ends in a return, so the loop body runs once; an unmatched case breaks to
            // the superclass call.
            while (true) {
                switch (__context_state) {
                    case  0 :
                        if (("QueryList" == ___local)&&("" == ___uri)) {
                            // The attributes pushed here are popped when the end tag arrives in
                            // state 2, so each start tag matches one pop.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("Query" == ___local)&&("" == ___uri)) {
                            // The child handler fills this same object as a QueryListTypeImpl, and
                            // state 2 is where control resumes. For example, with one Query inside
                            // QueryList, the start tag takes state 0 to 1, Query spawns the child,
                            // and the end tag in state 2 leads to 3.
                            spawnHandlerFromEnterElement((((QueryListTypeImpl) QueryListImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  3 :
                        // State 3 means the element is complete, so the event belongs to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int __context_state = state;
            while (true) {
                switch (__context_state) {
                    case  2 :
                        // In state 1, with no Query seen yet, this end tag is not matched here and
                        // goes to the superclass.
                        if (("QueryList" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int __context_state = state;
            while (true) {
                switch (__context_state) {
                    // Attributes are handled here only after the element is complete; in every
                    // other state they go to the superclass.
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int __context_state = state;
            while (true) {
                switch (__context_state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int __context_state = state;
                while (true) {
                    switch (__context_state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text is dropped in every state except 3.
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are passed, with the text, to the
                // superclass's unexpected-text handling.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
