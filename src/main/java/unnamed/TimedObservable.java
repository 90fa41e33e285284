package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class TimedObservable extends Observable {
    private final List<Observer> observers = new ArrayList<>();

    @Override
    public synchronized void addObserver(Observer observer) {
        long start = System.currentTimeMillis();
        super.addObserver(observer);
        if (observer == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1713751835769L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835769L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public synchronized void deleteObserver(Observer observer) {
        super.deleteObserver(observer);
        observers.remove(observer);
    }

    @Override
    public synchronized void deleteObservers() {
        long start = System.currentTimeMillis();
        super.deleteObservers();
        observers.clear();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835769L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public List<Observer> getObservers() {
        long start = System.currentTimeMillis();
        List<Observer> observers = this.observers;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835769L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return observers;
    }

    @Override
    public void notifyObservers(Object object) {
        long start = System.currentTimeMillis();
        setChanged();
        super.notifyObservers(object);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835769L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
